/*
 * Maps GET /hello twice and tells the handlers apart only by @ApiVersion; the class annotation
 * applies to both, and hello2 also carries 2.0.
 */
package com.ralmetia.apiversion.example;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.ralmetia.apiversion.ApiVersion;

/**
 * 示例：同一路径的两个版本
 */
@RestController
@RequestMapping("/hello")
@ApiVersion
public class HelloController {

    @GetMapping
    public String hello() {
        return "hello 1.0";
    }

    @GetMapping
    @ApiVersion(2.0)
    public String hello2() {
        return "hello 2.0";
    }
}
