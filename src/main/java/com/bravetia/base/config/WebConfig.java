/*
 * Wires MVC configuration: a security interceptor on selected paths and a Swagger 2 document built
 * from the module controllers.
 */
package com.bravetia.base.config;

import com.bravetia.base.interceptor.SecurityIntercepor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

/*
* 注册安全拦截器与swagger文档
* */
@Configuration
@EnableSwagger2
public class WebConfig implements WebMvcConfigurer {

    /*
    * 路径中带 /s/ 的接口需要登录
    * */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(new SecurityIntercepor()).addPathPatterns("/**/s/**");
    }

    @Bean
    public Docket api() {
        // Documents only handlers in com.bravetia.modules and its subpackages; all paths of those
        // handlers are kept.
        return new Docket(DocumentationType.SWAGGER_2).select()
                .apis(RequestHandlerSelectors.basePackage("com.bravetia.modules"))
                .build();
    }
}
