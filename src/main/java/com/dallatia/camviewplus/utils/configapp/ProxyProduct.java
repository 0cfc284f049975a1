/*
 * Proxy invocation handler that forwards each call, with its arguments unchanged, to the wrapped
 * AppProduct.
 */
package com.dallatia.camviewplus.utils.configapp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyProduct implements InvocationHandler {

    private AppProduct mAppConfig;

    public ProxyProduct(AppProduct appProduct) {
        mAppConfig = appProduct;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // Method.invoke wraps any exception thrown by the target in InvocationTargetException
        // before it reaches the caller.
        return method.invoke(mAppConfig, args);
    }

}
