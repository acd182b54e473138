package com.bravetia.modules.users.dao;

import com.bravetia.modules.users.entity.po.TempTokenPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * The login flow looks up a token with queryTempTokenValid, treats null as failure, then calls
 * updateTempToken to overwrite its value.
 */
@Repository
public interface TempTokenDao{

    /**
     * 生成新的token
     * @param tempTokenPo
     * @return
     */
    int insertTempToken(TempTokenPo tempTokenPo);

    /**
     * 更新token信息
     * @param tempTokenPo
     * @return
     */
    int updateTempToken(TempTokenPo tempTokenPo);

    /**
     * 查询token信息
     * @param tempToken
     * @return
     */
    TempTokenPo queryTempTokenValid(@Param("tempToken") String tempToken);


}
