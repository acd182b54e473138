/*
 * Drives the comment endpoints against real tables. Adding a comment needs a logged-in session and
 * succeeds once per user. The list is paged newest first and carries the author's nickname and
 * full picture URL. A filter value selects the users whose comment carries it. The list and filter
 * tests empty act_comment first, so only their own rows are counted; the rollback restores the
 * table.
 */
package com.bravetia;

import com.bravetia.base.config.BaseConfig;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class CommentTest extends ApiTest {

    @Test
    void addComment() throws Exception {
        MockHttpSession session = login(user("writer", 0, 0));
        // Without the session the request is refused with code -2 before any content is stored.
        mvc.perform(post("/comment/s/addComment.do").param("cmContent", "不错"))
                .andExpect(jsonPath("$.code").value(-2)).andExpect(jsonPath("$.msg").value("用户未登录"));
        mvc.perform(post("/comment/s/addComment.do").param("cmContent", "不错").session(session))
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("操作成功"));
        // A second comment by the same user gives code 2, not an error code, so one comment per
        // user is a rule the endpoint reports.
        mvc.perform(post("/comment/s/addComment.do").param("cmContent", "再来").session(session))
                .andExpect(jsonPath("$.code").value(2)).andExpect(jsonPath("$.msg").value("该用户已经提交过评论"));
    }

    @Test
    void getCommentList() throws Exception {
        jdbc.update("DELETE FROM act_comment");
        int first = user("first", 0, 0);
        int second = user("second", 0, 0);
        // The old comment is an hour earlier, so the newest-first order is decided by cm_time.
        jdbc.update("INSERT INTO act_comment (user_id, cm_content, cm_time) VALUES "
                + "(?, 'old', NOW() - INTERVAL 1 HOUR), (?, 'new', NOW())", first, second);
        call("/comment/getCommentList.do", "pageNum", 1, "pageSize", 10)
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].cm_content").value("new"))
                .andExpect(jsonPath("$.data[0].user_nickname").value("second"))
                .andExpect(jsonPath("$.data[0].pic_url").value(BaseConfig.BASE_PIC_URL + "/picture/user/second.png"));
        // Page 2 of size 1 skips the newest row and returns "old".
        call("/comment/getCommentList.do", "pageNum", 2, "pageSize", 1)
                .andExpect(jsonPath("$.data[0].cm_content").value("old"));
        // Two rows fill only two pages of size 1, so page 3 gives code 2 ("no more data").
        call("/comment/getCommentList.do", "pageNum", 3, "pageSize", 1)
                .andExpect(jsonPath("$.code").value(2)).andExpect(jsonPath("$.msg").value("没有更多数据了"));
        // pageNum 0 is rejected as a parameter error (code 0) rather than treated as the first
        // page.
        call("/comment/getCommentList.do", "pageNum", 0, "pageSize", 10).andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void getUserListByFilter() throws Exception {
        jdbc.update("DELETE FROM act_comment");
        int lucky = user("lucky", 0, 0);
        // Only "lucky" has cm_filter 3; "plain" has 1.
        jdbc.update("INSERT INTO act_comment (user_id, cm_content, cm_filter) VALUES (?, 'a', 3), (?, 'b', 1)",
                lucky, user("plain", 0, 0));
        call("/comment/getUserListByFilter.do", "filter", 3)
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].user_id").value(lucky))
                .andExpect(jsonPath("$.data[0].pic_url").value(BaseConfig.BASE_PIC_URL + "/picture/user/lucky.png"));
        // Filter 2 is accepted but matches no row, giving code 2.
        call("/comment/getUserListByFilter.do", "filter", 2).andExpect(jsonPath("$.code").value(2));
        // Filter 5 is refused with code 0, so it lies outside the values the endpoint accepts,
        // unlike 2 and 3.
        call("/comment/getUserListByFilter.do", "filter", 5)
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.msg").value("参数异常"));
    }
}
