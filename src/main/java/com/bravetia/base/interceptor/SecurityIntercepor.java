/*
 * Runs before the handler of each request it is registered for, and lets the request through only
 * when its session holds a logged-in user. A refused request raises DenyException, which the
 * global handler returns as the deny code instead of running the controller.
 */
package com.bravetia.base.interceptor;

import com.bravetia.base.exception.DenyException;
import com.bravetia.base.utils.AuthorUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/*
* 安全拦截器
* 省略项目中所有的session.user_id检测
* */
public class SecurityIntercepor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Reuses an existing session first and creates one only when none exists, so checkLogin
        // always receives a non-null session.
        HttpSession session = request.getSession(false);
        if(session==null){
            session = request.getSession();
        }
        if(AuthorUtil.checkLogin(session)){
            return true;
        }
//        未登录则拒绝访问
        throw new DenyException("用户未登录");
    }

	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
			ModelAndView modelAndView) throws Exception {
	}

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex)
			throws Exception {
	}
}
