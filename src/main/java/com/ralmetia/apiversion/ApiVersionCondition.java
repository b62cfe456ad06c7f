/*
 * A Spring MVC request condition that matches a request only when its "ApiVersion" header parses
 * to a number at or above the stored version. When several mappings match, compareTo orders the
 * higher stored version first. The stored version is fixed at construction.
 */
package com.ralmetia.apiversion;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.mvc.condition.RequestCondition;

/**
 * 版本号定制
 */
public class ApiVersionCondition implements RequestCondition<ApiVersionCondition> {
    /**
     *  api版本号，请求头中的版本不低于它时匹配
      */
    private final double apiVersion;

    public ApiVersionCondition(double apiVersion) {
        this.apiVersion = apiVersion;
    }

    /**
     * 方法和类定义了自己的version，或者方法，或者类
     */
    @Override
    public ApiVersionCondition combine(ApiVersionCondition other) {
        // The result always takes the other condition's version and drops this one's.
        return new ApiVersionCondition(other.getApiVersion());
    }

    @Override
    public ApiVersionCondition getMatchingCondition(HttpServletRequest request) {
        // A missing header gives null, so the request does not match.
        String ver= request.getHeader("ApiVersion");
        if (ver==null){
            return null;
        }
        try {
            double version=Double.parseDouble(ver);
            // Example: a header of "2.0" against a stored 1.5 matches, while "1.0" does not.
            if (version>=this.apiVersion){
                return this;
            }
        }catch (Exception ex){
            // A non-numeric header such as "abc" makes parseDouble throw, so the request does not
            // match.
            return null;
        }
        return null;
    }

    /**
     * 当有相同/匹配度的路径时，选择apiVersion更大的一个(最新版本)
     */
    @Override
    public int compareTo(ApiVersionCondition other, HttpServletRequest request) {
        // String conversion keeps the decimal form, so 1.1 stays 1.1, not its binary expansion.
        BigDecimal otherDB=new BigDecimal(other.getApiVersion() + "");
        // Example: with other at 2.0 and this at 1.0 the result is 1, so this condition orders
        // after the 2.0 one.
        BigDecimal thisDB=new BigDecimal(this.apiVersion + "");
        //subtract减法
        //结果 = otherDB - thisDB
        //降序排列 结果大于0 排后面
        return otherDB.subtract(thisDB).signum();
    }

    public double getApiVersion() {
        return apiVersion;
    }
}
