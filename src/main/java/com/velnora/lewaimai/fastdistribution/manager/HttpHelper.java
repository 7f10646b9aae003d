/*
 * Switches the base API address held in RetrofitManager between the gray host and the normal host,
 * according to the stored gray flag, by reading and writing its declared fields through
 * reflection.
 */
package com.velnora.lewaimai.fastdistribution.manager;

import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;

public class HttpHelper {

    public static void changeUrl() {
        try {
            Class instance = RetrofitManager.class;
            Object o = instance.newInstance();
            for (Field field : RetrofitManager.class.getDeclaredFields()
                    ) {
                field.setAccessible(true);
                // Fields whose value is a Long are skipped, and every other non-synthetic field is
                // cast to String. A field of any other type throws, ending the loop in the catch
                // below.
                if (!field.isSynthetic() && !(field.get(o) instanceof Long)) {
                    String name = field.getName();
                    String url = (String) field.get(o);
                    System.out.println("测试：" + name + ":" + url);
                    if ("BASE_URL".equals(name)) {
                        // switch BASE_URL between the gray and the normal API host
                        if (SharedPreferencesUtil.getIsGray().equalsIgnoreCase("1")) {
                            // The two hosts differ only by the -g suffix, and the plain host is
                            // not a substring of the gray one. Repeated calls with the same flag
                            // therefore leave an already switched URL as it is instead of stacking
                            // the suffix.
                            String newUrl = url.replace("api.delivery.example", "api-g.delivery.example");
                            System.out.println("测试new：" + newUrl);
                            field.set(o, newUrl);
                        } else {
                            String newUrl = url.replace("api-g.delivery.example", "api.delivery.example");
                            System.out.println("测试new：" + newUrl);
                            field.set(o, newUrl);
                        }
                    }

                }

            }
            System.out.println("测试新的：" + RetrofitManager.BASE_URL);
        } catch (Exception e) {
            System.out.println("测试错误：" + e.toString());
        }
    }
}
