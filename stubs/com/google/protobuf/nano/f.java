// Stand-in for the shrunk name of the protobuf-nano Extension.TypeLiteral: subclassed as
// f<SomeMessage> to carry the extension's value type at run time.
package com.google.protobuf.nano;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class f<T> {

    final Type type;

    protected f() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
