/*
 * Checks login by temporary token and the published API docs. A valid, unexpired token logs the
 * user in and puts user_id into the session. The same token is refused afterwards, and expired or
 * missing tokens get error codes. The docs test confirms that endpoints from the comment, user and
 * sign modules appear in the generated Swagger description and that the UI page is served.
 */
package com.bravetia;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class LoginTest extends ApiTest {

    @Test
    void loginWithTempToken() throws Exception {
        int userId = user("login", 0, 0);
        // Two tokens for the same user: one valid for an hour, one that expired a second ago.
        jdbc.update("INSERT INTO temp_token (user_id, temptoken_value, temptoken_time) VALUES "
                + "(?, 'good', NOW() + INTERVAL 1 HOUR), (?, 'expired', NOW() - INTERVAL 1 SECOND)", userId, userId);
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/user/loginWithTempToken.do").param("tempToken", "good").session(session))
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("token登录成功"));
        // ApiTest.login relies on this attribute being set on the passed session.
        assertEquals(userId, session.getAttribute("user_id"));

        // Reusing the token that just succeeded fails, so a token is consumed by one login.
        call("/user/loginWithTempToken.do", "tempToken", "good")
                .andExpect(jsonPath("$.code").value(-1)).andExpect(jsonPath("$.msg").value("token已失效或者不存在"));
        // An expired token gets the same -1 as an unknown one.
        call("/user/loginWithTempToken.do", "tempToken", "expired").andExpect(jsonPath("$.code").value(-1));
        // With no tempToken at all the code is 0 (missing parameter), not -1.
        call("/user/loginWithTempToken.do")
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.msg").value("缺少tempToken参数"));
    }

    @Test
    void apiDocs() throws Exception {
        mvc.perform(get("/v2/api-docs"))
                .andExpect(jsonPath("$.paths['/user/loginWithTempToken.do']").exists())
                .andExpect(jsonPath("$.paths['/comment/s/addComment.do'].post.parameters[*].name").value("cmContent"))
                .andExpect(jsonPath("$.paths['/signAndPointAward/userPointAward.do']").exists());
        // The UI page must load and contain "swagger-ui".
        mvc.perform(get("/swagger-ui.html")).andExpect(status().isOk())
                .andExpect(content().string(containsString("swagger-ui")));
    }
}
