/*
 * Base class for the API tests: it boots the application with a mocked servlet layer. Each test
 * runs in one transaction, so rows written through jdbc and through the endpoints share a
 * connection and disappear together. Statement-scoped MyBatis caching keeps mapper reads in that
 * shared session from returning results cached before jdbc changed the rows. user() seeds data,
 * login() turns a seeded user into a logged-in session, and call() posts parameters.
 */
package com.bravetia;

import javax.annotation.Resource;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/*
* 测试基类: 完整的Spring上下文连接MariaDB, 每个测试结束后回滚
* */
@SpringBootTest(properties = "mybatis.configuration.local-cache-scope=statement")
@AutoConfigureMockMvc
@Transactional
public abstract class ApiTest {
    @Resource
    protected MockMvc mvc;

    @Resource
    protected JdbcTemplate jdbc;

    /*
    * 新建用户, 上次登录在lastLoginDaysAgo天前, 有payNumber笔已支付订单
    * */
    protected int user(String nickname, int lastLoginDaysAgo, int payNumber) {
        // Last login is lastLoginDaysAgo days back (0 means now). The picture is stored as a
        // relative path, which responses are expected to prefix with BASE_PIC_URL.
        jdbc.update("INSERT INTO user (user_nickname, pic_url, user_last_login_time, user_register_time) "
                + "VALUES (?, ?, NOW() - INTERVAL ? DAY, NOW() - INTERVAL 10 DAY)",
                nickname, "picture/user/" + nickname + ".png", lastLoginDaysAgo);
        // LAST_INSERT_ID is per connection, so it returns this insert's id only because the test
        // transaction keeps jdbc on one connection.
        int userId = jdbc.queryForObject("SELECT LAST_INSERT_ID()", Integer.class);
        for (int i = 0; i < payNumber; i++) {
            // Each paid order is one user_partake row with up_pay_flag 1; payNumber 0 inserts
            // none.
            jdbc.update("INSERT INTO user_partake (user_id, up_pay_flag) VALUES (?, 1)", userId);
        }
        return userId;
    }

    /*
    * 通过临时口令登录, 返回其session
    * */
    protected MockHttpSession login(int userId) throws Exception {
        // The token is derived from the id, so it is unique per user (user 7 gets "t-7"), and it
        // expires an hour ahead.
        String token = "t-" + userId;
        jdbc.update("INSERT INTO temp_token (user_id, temptoken_value, temptoken_time) "
                + "VALUES (?, ?, NOW() + INTERVAL 1 HOUR)", userId, token);
        MockHttpSession session = new MockHttpSession();
        // The response is not checked; the endpoint stores user_id in this session, which later
        // requests must pass along.
        mvc.perform(post("/user/loginWithTempToken.do").param("tempToken", token).session(session));
        return session;
    }

    /*
    * POST请求, params为 名,值,名,值...
    * */
    protected ResultActions call(String path, Object... params) throws Exception {
        MockHttpServletRequestBuilder request = post(path);
        // Arguments alternate name and value, so call(p, "pageNum", 1) posts pageNum=1. An odd
        // count fails on params[i + 1], and a null fails on toString.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i].toString(), params[i + 1].toString());
        }
        return mvc.perform(request);
    }
}
