/*
 * Boots the Spring application and registers MyBatis mappers from each module's dao package.
 */
package com.bravetia;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/*
* 启动类
* */
@SpringBootApplication
@MapperScan("com.bravetia.modules.*.dao")
public class BravetiaApplication {
    public static void main(String[] args) {
        // Scans components from the com.bravetia package downward.
        SpringApplication.run(BravetiaApplication.class, args);
    }
}
