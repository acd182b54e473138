package com.bravetia.modules.sign.service;

import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.modules.sign.entity.po.AwardPo;
import com.bravetia.modules.sign.entity.po.UserSignMessagePo;

import java.util.List;
import java.util.Map;

/**
 * Most operations return ResponseData, but handleUserSignMessage, userChestAward and userAward
 * return entities, while addUserAward and countUserBlackList return nothing. countUserHealthValue
 * returns a primitive float, so an implementation cannot return null. userAward receives awardList
 * as untyped maps, so the compiler checks none of its keys, whereas userChestAward takes a typed
 * AwardPo. All ids are boxed Integer, so callers may pass null.
 */
public interface SignService {
    /**
     * 根据用户id加载当前用户的积分信息
     *
     * @param userId 用户读id
     * @return ResponseData
     */
    ResponseData loadUserPoint(Integer userId);

    /**
     * 处理用户签到信息
     *
     * @param userId 用户id
     * @return UserSignMessagePo
     */
    UserSignMessagePo handleUserSignMessage(Integer userId);

    /**
     * 加载签到内容和签到奖品信息
     *
     * @param userId 用户id
     * @return ResponseData
     */
    ResponseData loadSignContent(Integer userId);

    /**
     * 用户未登录时，加载连续签到信息
     *
     * @return ResponseData
     */
    ResponseData loadSignContentNoLogin();

    /**
     * 加载用户所能兑换的积分信息
     *
     * @return ResponseData
     */
    ResponseData loadPointContent();

    /**
     * 加载幸运儿用户信息
     *
     * @return ResponseData
     */
    ResponseData loadWinnerUser();

    /**
     * 用户签到
     *
     * @param userId   用户id
     * @param signNumber 签到天数
     * @return ResponseData
     */
    ResponseData userSignOperation(Integer userId, Integer signNumber);

    /**
     * 宝箱抽奖系统入口
     *
     * @param award           签到或积分页面读取到的抽奖奖品信息
     * @param userSignMessage 用户签到信息
     * @param userId          用户id
     * @return AwardPo
     */
    AwardPo userChestAward(AwardPo award, UserSignMessagePo userSignMessage, Integer userId);

    /**
     * 积分兑换抽奖系统入口
     *
     * @param awardList       签到或积分页面读取到的抽奖奖品信息
     * @param award           签到获奖情况
     * @param userSignMessage 用户签到信息
     * @param userId          用户id
     * @return AwardPo
     */
    AwardPo userAward(List<Map<String, Object>> awardList, AwardPo award, UserSignMessagePo userSignMessage, Integer userId);

    /**
     * 积分兑换奖品
     *
     * @param userId       用户id
     * @param userPoint    用户积分
     * @return ResponseData
     */
    ResponseData userPointAward(Integer userId, Integer userPoint);

    /**
     * 查看用户奖项记录
     *
     * @param userId 用户id
     * @return ResponseData
     */
    ResponseData loadUserAwardRecord(Integer userId);

    /**
     * 添加用户获奖记录
     *
     * @param awardFlag     奖品标志位
     * @param awardParam    奖品参数
     * @param userId        用户id
     */
    void addUserAward(Integer awardFlag, Integer awardParam, Integer userId);

    /**
     * 修改用户的奖品领取黑名单，check是否拒绝领取
     *
     * @param userId    用户id
     * @param awardValue    用户负债值
     */
    void countUserBlackList(Integer userId, Integer awardValue);

    /**
     * 获取用户今日健康值
     *
     * @param userId    用户名id
     * @return      今日健康值
     */
    float countUserHealthValue(Integer userId);
}
