/*
 * Gson-backed SerializationService that ARouter uses to turn objects into JSON and back. init
 * creates the Gson once. json2Object takes a Class, while parseObject takes a Type, so generic
 * targets such as lists keep their element type.
 */
package com.melverix.common.iservice.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ARouter 传递对象参数（withObject / @Autowired 的对象字段）时用的 json 转换
 */
@Route(path = "/common/json", name = "json 转换")
public class JsonServiceImpl implements SerializationService {

    public Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
