/*
 * Resolves a property name on a class to a reusable reader, preferring a declared field and
 * falling back to a no-argument getter method, both searched up the superclass chain. Results are
 * memoized per class and per property name in a shared two-level map, so the reflection search
 * runs once for each pair. The special name "class" maps to a shared reader returning the object's
 * runtime class. Readers turn any reflection failure into null instead of throwing.
 */
package app.data3;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class Accessors2 {

    /**
     * Outer key is the source class, inner key the property name; a resolved reader stays cached
     * even when nothing was found.
     */
    public static final HashMap<Class, HashMap<String, Getter>> cache = new HashMap<>();
    /**
     * Returns null for a null source rather than throwing, so "class" can be read through a null
     * intermediate value.
     */
    public static final Getter classGetter = new MemberAccessor(){
        @Override
        public Object get(Object source) {
            return source != null ? source.getClass() : null;
        }
    };


    /**
     * Lookup order is: cache hit, the "class" special case, a field anywhere in the hierarchy,
     * then a getter named from prop.
     */
    public static Getter accessorFor(Class sourceClass, String prop) {
        HashMap<String, Getter> propMap = cache.get(sourceClass);
        Getter accessor = null;
        Field field;
        if (propMap == null) {
            propMap = new HashMap<>();
            cache.put(sourceClass, propMap);
        } else {
            accessor = propMap.get(prop);
            if(accessor != null){
                return accessor;
            }
        }
        if("class".equals(prop)) {
            accessor = classGetter;
            propMap.put(prop, accessor);
            return accessor;
        }
        MemberAccessor member = new MemberAccessor();
        field = null;
        Class clazz = sourceClass;
        // Walks from sourceClass upward, so a field declared on the subclass hides one with the
        // same name on a superclass.
        while(clazz != null) {
            try {
                field = clazz.getDeclaredField(prop);
                break;
            } catch (NoSuchFieldException e) {
                // The field does not exist
            }
            clazz = clazz.getSuperclass();
        }
        if(field != null){
            // Needed so private or package-private fields can be read through field.get later.
            field.setAccessible(true);
            member.field = field;
        }else{
            // isX and hasX are used as is, __x__ is unwrapped, anything else becomes getX
            String getterName = null;
            Method method = null;
            // Names such as "isOpen" or "hasItems" are used unchanged as method names; "isA" is
            // too short for the first rule and becomes "getIsA".
            if(prop.startsWith("is") && prop.length()>3 && prop.charAt(2)>='A' && prop.charAt(2)<='Z'){
                getterName = prop;
            }else if(prop.startsWith("has") && prop.length()>4 && prop.charAt(3)>='A' && prop.charAt(3)<='Z'){
                getterName = prop;
            }else if(prop.startsWith("__") && prop.length()>4 && prop.endsWith("__")){
                getterName = prop.substring(2,prop.length()-2);
            }else{
                // Only an ASCII lowercase first letter is raised: "name" gives "getName", while
                // "Name" also gives "getName".
                char c = prop.charAt(0);
                if (c>='a' && c<='z'){
                    c-='a'-'A';
                }
                getterName = "get"+c+prop.substring(1);
            }
            if (getterName != null) {
                clazz = sourceClass;
                while (clazz != null) {
                    try {
                        // Superclasses are tried in turn, so an inherited getter is found when the
                        // subclass does not declare one.
                        Method meth = clazz.getDeclaredMethod(getterName);
                        if (meth.getParameterTypes().length == 0) {
                            method = meth;
                            break;
                        }
                    } catch (NoSuchMethodException e) {
                        // The method does not exist
                    }
                    clazz = clazz.getSuperclass();
                }
                if (method != null) {
                    method.setAccessible(true);
                    member.getter = method;
                }
            }
        }
        // When neither a field nor a getter was found, the cached reader has both members null and
        // its get always returns null.
        accessor = member;
        propMap.put(prop, accessor);
        return accessor;
    }


    public interface Getter {
        Object get(Object source);
    }

    /**
     * At most one of field and getter is set by accessorFor; get checks getter first.
     */
    public static class MemberAccessor implements Getter {
        public Field field;
        public Method getter;

        public MemberAccessor() {}

        @Override
        public Object get(Object source) {
            if(getter != null) {
                try {
                    return getter.invoke(source);
                } catch (Exception e) {

                }
            }else if(field != null){
                try {
                    return field.get(source);
                } catch (Exception e) {

                }
            }
            return null;
        }
    }

}
