/*
 * Finds the class a callback is typed for by a breadth-first walk over its runtime class, its
 * interfaces and its superclasses other than Object. The walk stops at the first generic interface
 * whose raw type is IRpcService.Callback and returns that interface's first type argument, reduced
 * to a raw class. If no such interface is found, ClassNotFoundException is thrown. For an
 * anonymous new Callback<Foo>() {...}, the first class checked already yields Foo.class.
 */
package com.android.kwai.foundation.network.core.utils;

import com.android.kwai.foundation.network.IRpcService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class CallbackTypeGenerator {
    public static Class getCallbackTypeClass(IRpcService.Callback callback) throws ClassNotFoundException {
        Class targetClass = null;
        ArrayList<Class> chain = new ArrayList<>();
        Class lastClass = null;
        chain.add(callback.getClass());
        while (!chain.isEmpty()) {
            // The list is used as a FIFO queue, so nearer ancestors are checked before farther
            // ones.
            Class cur = chain.remove(0);
            // Each Callback type taken off the queue has its own generic interfaces searched for
            // a parameterized Callback.
            if (IRpcService.Callback.class.isAssignableFrom(cur)) {
                Type[] types = cur.getGenericInterfaces();
                for (Type type : types) {
                    try {
                        Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
                        if (IRpcService.Callback.class.equals((Class) rawType)
                                && type instanceof ParameterizedType) {
                            java.lang.reflect.Type[] actualTypeArguments
                                    = ((ParameterizedType) type).getActualTypeArguments();
                            // A parameterized argument such as List<Foo> yields List.class; a type
                            // variable or wildcard fails the cast, the exception is printed, and
                            // the search moves on.
                            targetClass = actualTypeArguments[0] instanceof ParameterizedType ? (Class)
                                    ((ParameterizedType) actualTypeArguments[0]).getRawType()
                                    : (Class) actualTypeArguments[0];
                            break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (targetClass != null) {
                    break;
                }
            }

            // Interfaces and the superclass are queued even when cur is not a Callback, because a
            // Callback may only be reached through them.
            Class<?>[] interfaces = cur.getInterfaces();
            if (interfaces.length > 0) {
                chain.addAll(Arrays.asList(interfaces));
            }
            Type superType = cur.getGenericSuperclass();
            Class superClass;
            if (superType instanceof ParameterizedType) {
                superClass = (Class) (((ParameterizedType) superType).getRawType());
            } else {
                superClass = (Class) superType;
            }
            if (superClass != null && !Object.class.equals(superClass)) {
                chain.add(superClass);
            }
            lastClass = cur;
        }
        if (targetClass == null) {
            throw new ClassNotFoundException("not found generic of bean, please set a generic of bean");
        }

        return targetClass;
    }
}
