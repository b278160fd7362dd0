/*
 * Field annotation carrying one int; RUNTIME retention keeps it readable through reflection, as in
 * field.getAnnotation(ParameterOrder.class).value().
 */
package com.minolor.main.data.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParameterOrder {
    int value();

}
