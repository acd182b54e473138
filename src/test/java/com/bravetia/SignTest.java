/*
 * Tests the daily sign-in, point lottery and reward granting, mostly through the endpoints and
 * partly by calling SignService directly. only() makes a lottery draw deterministic by giving one
 * award all the chance. member() adds the user_sign_message row that the draw checks. count()
 * reads one integer, which the tests use for counts and for single column values. The tests rely
 * on seeded awards: id 1 is the consolation result, 2 gives 20 points, 3 gives 5 coins, and 6 is
 * the sign chest. Each draw costs 10 of the userPoint passed in.
 */
package com.bravetia;

import com.bravetia.base.config.BaseConfig;
import com.bravetia.modules.sign.entity.po.UserSignMessagePo;
import com.bravetia.modules.sign.service.SignService;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class SignTest extends ApiTest {
    private static final String SIGN = "/signAndPointAward/";

    @Resource
    private SignService signService;

    /*
    * 只有cpaId这一奖项有中奖概率
    * */
    private void only(int cpaId) {
        // The chosen id gets chance 1 and every other award 0. For example, only(2) makes draws
        // land on the 20-point award unless the user is blacklisted or the award is flagged.
        jdbc.update("UPDATE chest_point_award SET cpa_chance = IF(cpa_id = ?, 1, 0)", cpaId);
    }

    /*
    * 已有签到数据的用户
    * */
    private int member(String nickname, int payNumber, int awardValue) {
        int userId = user(nickname, 0, payNumber);
        // um_award_value is seeded by the caller: 3 in the chest test and 200 in the blacklist
        // test.
        jdbc.update("INSERT INTO user_sign_message (um_user_id, um_award_value) VALUES (?, ?)", userId, awardValue);
        return userId;
    }

    private int count(String sql, Object... args) {
        // queryForObject throws unless the query yields exactly one row.
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void loadSignContent() throws Exception {
        // Without userId the content is the default: online_number 0, sign_flag 1 and the day-0
        // picture.
        call(SIGN + "loadSignContent.do").andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.data.online_number").value(0)).andExpect(jsonPath("$.data.sign_flag").value(1))
                .andExpect(jsonPath("$.data.sign_Picture_Url").value(BaseConfig.BASE_PIC_URL + "picture/sign/sign_0.png"));
        // A user last seen yesterday with no sign row is reported with online_number 2 and
        // sign_number 0.
        call(SIGN + "loadSignContent.do", "userId", user("yesterday", 1, 0)).andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.data.online_number").value(2)).andExpect(jsonPath("$.data.sign_flag").value(1))
                .andExpect(jsonPath("$.data.sign_number").value(0));
        // An unknown id gives -1.
        call(SIGN + "loadSignContent.do", "userId", -1).andExpect(jsonPath("$.code").value(-1));
    }

    @Test
    void userSignOperation() throws Exception {
        int userId = user("signer", 0, 0);
        call(SIGN + "loadSignContent.do", "userId", userId);
        // Signing with signNumber 0 takes the balance from 0 to 5. signFlag 2 marks the day as
        // signed, and the picture moves to sign_1.
        call(SIGN + "userSignOperation.do", "userId", userId, "signNumber", 0)
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("签到成功"))
                .andExpect(jsonPath("$.data.user_point").value(5)).andExpect(jsonPath("$.data.signFlag").value(2))
                .andExpect(jsonPath("$.data.sign_Picture_Url").value(BaseConfig.BASE_PIC_URL + "picture/sign/sign_1.png"));
        // The stored state now shows the day signed and a sign count of 1.
        call(SIGN + "loadSignContent.do", "userId", userId)
                .andExpect(jsonPath("$.data.sign_flag").value(2)).andExpect(jsonPath("$.data.sign_number").value(1));
        // Without signNumber the request is refused with code 0.
        call(SIGN + "userSignOperation.do", "userId", userId)
                .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.msg").value("缺少signNumber参数"));
    }

    @Test
    void loadUserPoint() throws Exception {
        int userId = user("points", 0, 0);
        // The balance is set directly so the endpoint's value can be checked against it.
        jdbc.update("UPDATE user SET user_point = 42 WHERE user_id = ?", userId);
        call(SIGN + "loadUserPoint.do", "userId", userId).andExpect(jsonPath("$.data.user_point").value(42));
        call(SIGN + "loadUserPoint.do", "userId", -1)
                .andExpect(jsonPath("$.code").value(-1)).andExpect(jsonPath("$.msg").value("获取用户信息失败"));
    }

    @Test
    void loadPointContent() throws Exception {
        // Four awards are listed, with the consolation award first and its picture prefixed by
        // BASE_PIC_URL.
        call(SIGN + "loadPointContent.do").andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.data", hasSize(4))).andExpect(jsonPath("$.data[0].cpa_content").value("再接再厉"))
                .andExpect(jsonPath("$.data[0].pic_url").value(BaseConfig.BASE_PIC_URL + "picture/award/again.png"));
    }

    @Test
    void userPointAward() throws Exception {
        only(2);
        int userId = member("drawer", 1, 0);
        // The returned balance is worked from the userPoint passed: 100 - 10 for the draw + 20 won
        // = 110.
        call(SIGN + "userPointAward.do", "userId", userId, "userPoint", 100)
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("积分抽奖成功"))
                .andExpect(jsonPath("$.data.award_content").value("20积分")).andExpect(jsonPath("$.data.user_point").value(110));
        assertEquals(1, count("SELECT COUNT(*) FROM point_winner_record WHERE pwr_user_id = ? AND pwr_award_id = 2", userId));
        // With one paid order and an award value of 0, the user is not blacklisted.
        assertEquals(0, count("SELECT um_black_list_flag FROM user_sign_message WHERE um_user_id = ?", userId));
        // After award 2's cpa_award_flag is set to 5, a draw that would land on it yields the
        // consolation result instead.
        jdbc.update("UPDATE chest_point_award SET cpa_award_flag = 5 WHERE cpa_id = 2");
        call(SIGN + "userPointAward.do", "userId", userId, "userPoint", 10)
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.data.award_content").value("再接再厉"));
        // Nine points are below the 10-point cost, so the request gives code 2 and no draw
        // happens.
        call(SIGN + "userPointAward.do", "userId", userId, "userPoint", 9)
                .andExpect(jsonPath("$.code").value(2)).andExpect(jsonPath("$.msg").value("积分不足，无法进行抽奖"));
    }

    @Test
    void loadWinnerUser() throws Exception {
        // With the table emptied, the winner list first reports code 2.
        jdbc.update("DELETE FROM point_winner_record");
        call(SIGN + "loadWinnerUser.do").andExpect(jsonPath("$.code").value(2)).andExpect(jsonPath("$.msg").value("暂无中奖者数据"));
        only(3);
        // One forced win of award 3 makes this user the first listed winner.
        call(SIGN + "userPointAward.do", "userId", member("winner", 1, 0), "userPoint", 10);
        call(SIGN + "loadWinnerUser.do").andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.data[0].user_nickname").value("winner")).andExpect(jsonPath("$.data[0].cpa_content").value("5宝币"));
    }

    @Test
    void loadUserAwardRecord() throws Exception {
        int userId = member("recorded", 1, 0);
        // A new member has no award record yet (code 2).
        call(SIGN + "loadUserAwardRecord.do", "userId", userId)
                .andExpect(jsonPath("$.code").value(2)).andExpect(jsonPath("$.msg").value("暂无获奖记录"));
        only(2);
        call(SIGN + "userPointAward.do", "userId", userId, "userPoint", 10);
        // A lottery win of points is also written as an award record marked as already sent.
        call(SIGN + "loadUserAwardRecord.do", "userId", userId).andExpect(jsonPath("$.code").value(1))
                .andExpect(jsonPath("$.data[0].awr_content").value("20积分")).andExpect(jsonPath("$.data[0].awr_send_flag").value("已发放"));
    }

    @Test
    void signStreaks() {
        int missed = user("missed", 3, 0);
        // Streak counts of 5 and 4 are left over from a user last seen three days ago.
        jdbc.update("INSERT INTO user_sign_message (um_user_id, um_online_number, um_sign_number, um_sign_flag) VALUES (?, 5, 4, 2)", missed);
        jdbc.update("INSERT INTO user_sign_record (usr_user_id, usr_time) VALUES (?, NOW() - INTERVAL 3 DAY)", missed);
        // After the gap, the login streak restarts at 1, the sign streak drops to 0, and the day
        // is unsigned. The last login time is moved to today.
        UserSignMessagePo po = signService.handleUserSignMessage(missed);
        assertEquals(1, po.getUmOnlineNumber());
        assertEquals(0, po.getUmSignNumber());
        assertEquals(1, po.getUmSignFlag());
        assertEquals(0, count("SELECT DATEDIFF(CURDATE(), user_last_login_time) FROM user WHERE user_id = ?", missed));

        int daily = user("daily", 1, 0);
        // The user signed yesterday, with counts of 3 and 2.
        jdbc.update("INSERT INTO user_sign_message (um_user_id, um_online_number, um_sign_number, um_sign_flag) VALUES (?, 3, 2, 2)", daily);
        jdbc.update("INSERT INTO user_sign_record (usr_user_id, usr_time) VALUES (?, NOW() - INTERVAL 1 DAY)", daily);
        // Coming back the next day raises the login count to 4 and keeps the sign count at 2. The
        // flag resets to 1 because today is not signed yet.
        po = signService.handleUserSignMessage(daily);
        assertEquals(4, po.getUmOnlineNumber());
        assertEquals(2, po.getUmSignNumber());
        assertEquals(1, po.getUmSignFlag());

        // This sign record leaves usr_time at the column default.
        jdbc.update("INSERT INTO user_sign_record (usr_user_id) VALUES (?)", daily);
        // A second call on the same day sees today's record (flag 2) and does not raise the login
        // count again.
        po = signService.handleUserSignMessage(daily);
        assertEquals(2, po.getUmSignFlag());
        assertEquals(4, po.getUmOnlineNumber());
    }

    @Test
    void chestDay() throws Exception {
        only(6);
        int userId = member("chest", 1, 3);
        // Signing with signNumber 2 opens chest award 6 and brings the balance from 0 to 10.
        call(SIGN + "userSignOperation.do", "userId", userId, "signNumber", 2)
                .andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.data.chestMessage").value("宝箱2宝币"))
                .andExpect(jsonPath("$.data.chestAwardId").value(6)).andExpect(jsonPath("$.data.user_point").value(10));
        assertEquals(1, count("SELECT COUNT(*) FROM award_winner_record WHERE awr_user_id = ? AND awr_source = '签到宝箱'", userId));
        // The stored award value grows from 3 to 5.
        assertEquals(5, count("SELECT um_award_value FROM user_sign_message WHERE um_user_id = ?", userId));
        // Signing with signNumber 3 gives no chest (id 0) and leaves the award value at 5.
        call(SIGN + "userSignOperation.do", "userId", userId, "signNumber", 3).andExpect(jsonPath("$.data.chestAwardId").value(0));
        assertEquals(5, count("SELECT um_award_value FROM user_sign_message WHERE um_user_id = ?", userId));
    }

    @Test
    void addUserAward() {
        int userId = user("awarded", 0, 0);
        // Type 2 adds points and type 3 adds wealth plus an inpour row of the same amount: 7
        // points, 5 wealth, inpour 5.
        signService.addUserAward(2, 7, userId);
        signService.addUserAward(3, 5, userId);
        assertEquals(7, count("SELECT user_point FROM user WHERE user_id = ?", userId));
        assertEquals(5, count("SELECT user_wealth FROM user WHERE user_id = ?", userId));
        assertEquals(5, count("SELECT inpour_number FROM inpour WHERE user_id = ?", userId));

        // Granting discount 1 twice leaves exactly one user_discount row on id 1. The other row
        // points to a new discount named "5元红包", so a repeat grant is expected to copy the
        // discount row.
        signService.addUserAward(4, 1, userId);
        signService.addUserAward(4, 1, userId);
        int copy = count("SELECT MAX(dis_id) FROM user_discount WHERE user_id = ?", userId);
        assertNotEquals(1, copy);
        assertEquals(1, count("SELECT COUNT(*) FROM user_discount WHERE user_id = ? AND dis_id = 1", userId));
        assertEquals(1, count("SELECT COUNT(*) FROM discount WHERE dis_id = ? AND dis_name = '5元红包'", copy));
    }

    @Test
    void blackList() throws Exception {
        only(2);
        // One paid order, but an award value of 200.
        int userId = member("greedy", 1, 200);
        // The first draw still pays out, and the user is blacklisted afterwards.
        call(SIGN + "userPointAward.do", "userId", userId, "userPoint", 10).andExpect(jsonPath("$.data.award_content").value("20积分"));
        assertEquals(1, count("SELECT um_black_list_flag FROM user_sign_message WHERE um_user_id = ?", userId));
        // Once blacklisted, the draw gives the consolation result even though only award 2 has any
        // chance. The balance is 20 - 10 = 10.
        call(SIGN + "userPointAward.do", "userId", userId, "userPoint", 20)
                .andExpect(jsonPath("$.data.award_content").value("再接再厉")).andExpect(jsonPath("$.data.user_point").value(10));
        // The consolation result is recorded as award 1.
        assertEquals(1, count("SELECT COUNT(*) FROM point_winner_record WHERE pwr_user_id = ? AND pwr_award_id = 1", userId));

        only(3);
        userId = member("unpaid", 0, 0);
        // A member with no paid orders can still draw (code 1) but ends up blacklisted.
        call(SIGN + "userPointAward.do", "userId", userId, "userPoint", 10).andExpect(jsonPath("$.code").value(1));
        assertEquals(1, count("SELECT um_black_list_flag FROM user_sign_message WHERE um_user_id = ?", userId));
    }
}
