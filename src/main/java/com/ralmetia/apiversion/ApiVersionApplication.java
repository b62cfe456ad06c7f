/*
 * Starts the Spring Boot application and, through WebMvcRegistrations, has Spring MVC build its
 * request mappings with the version-aware handler mapping instead of the default one.
 */
package com.ralmetia.apiversion;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 启动类，注册版本号映射
 */
@SpringBootApplication
public class ApiVersionApplication implements WebMvcRegistrations {

    public static void main(String[] args) {
        SpringApplication.run(ApiVersionApplication.class, args);
    }

    @Override
    public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
        // Without this, @ApiVersion is ignored and the two GET /hello handlers clash as an
        // ambiguous mapping at startup.
        return new ApiVersionRequestMappingHandlerMapping();
    }
}
