/*
 * Turns an @ApiVersion found on a controller class or handler method into an ApiVersionCondition
 * that Spring MVC attaches to the mapping, so handlers on the same path can be told apart by
 * version. Spring calls the type hook and the method hook while registering each handler and
 * combines the two conditions.
 */
package com.ralmetia.apiversion;

import java.lang.reflect.Method;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.servlet.mvc.condition.RequestCondition;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 把@ApiVersion注解转成版本条件
 */
public class ApiVersionRequestMappingHandlerMapping extends RequestMappingHandlerMapping {

    @Override
    protected RequestCondition<?> getCustomTypeCondition(Class<?> handlerType) {
        // findAnnotation also searches superclasses, interfaces and meta-annotations, not only the
        // class itself.
        return createCondition(AnnotationUtils.findAnnotation(handlerType, ApiVersion.class));
    }

    @Override
    protected RequestCondition<?> getCustomMethodCondition(Method method) {
        return createCondition(AnnotationUtils.findAnnotation(method, ApiVersion.class));
    }

    private RequestCondition<ApiVersionCondition> createCondition(ApiVersion apiVersion) {
        // Returning null tells Spring there is no custom condition for this class or method.
        return apiVersion == null ? null : new ApiVersionCondition(apiVersion.value());
    }
}
