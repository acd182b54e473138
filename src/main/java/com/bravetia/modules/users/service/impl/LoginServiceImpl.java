/*
 * Implements temporary-token login on top of TempTokenDao. The token is looked up and rejected
 * with an exception when no row comes back. Otherwise its stored value is overwritten with a fresh
 * random string so it cannot be reused, and the owning user id is put into the session.
 */
package com.bravetia.modules.users.service.impl;

import com.bravetia.base.entity.common.ResponseCode;
import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.base.exception.ServiceException;
import com.bravetia.modules.users.dao.TempTokenDao;
import com.bravetia.modules.users.entity.po.TempTokenPo;
import com.bravetia.modules.users.service.LoginService;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Service;

@Service("LoginService")
public class LoginServiceImpl implements LoginService {
    @Resource
    TempTokenDao tempTokenDao;

    @Override
    public Map<String, Object> getTempToken(Integer userId) {

        Map<String,Object> returnMap = new HashMap<>();

        return returnMap;
    }

    @Override
    public ResponseData loginWithTempToken(HttpSession session, String tempToken) {

        ResponseData responseData = new ResponseData(ResponseCode.CODE_OK);
        // 验证是否存在这个临时口令
        TempTokenPo tempTokenPo = tempTokenDao.queryTempTokenValid(tempToken);
        // 口令存在，且在有效期内
        if(tempTokenPo == null){
            // Thrown rather than returned, so a caller never gets a ResponseData for a failed
            // token.
            throw new ServiceException("token已失效或者不存在");
        }
        // 使用一次让失效
        String uuid = UUID.randomUUID().toString();
        // Replacing the value and saving it before the session is touched means a repeat request
        // with the same string no longer matches.
        tempTokenPo.setTemptokenValue(uuid);
        tempTokenDao.updateTempToken(tempTokenPo);
        // Stores the token owner's id in the session under the key user_id.
        session.setAttribute("user_id",tempTokenPo.getUserId());
        responseData.setMsg("token登录成功");


        return responseData;
    }

}
