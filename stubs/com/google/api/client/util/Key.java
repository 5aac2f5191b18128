// Stand-in for google-http-client's util.Key: names the JSON key of a data field. Its
// element value is the JSON key (the field's own name when it is not given).
package com.google.api.client.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Key {
    String value() default "##default";
}
