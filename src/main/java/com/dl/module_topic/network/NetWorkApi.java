/*
 * Declares the form-POST endpoints that NetWorkRequest calls. Retrofit turns each method into a
 * request to the path held in the nested Api constants. Each method takes a finished field map, so
 * the envelope format is built entirely in NetWorkRequest.
 */
package com.dl.module_topic.network;

import app.base.common.config.NetConfig;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call posts form fields and returns an Observable of NetWordResult; the path is added to the base
 * url set in NetWork.
 */
public interface NetWorkApi {

    //获取用户信息接口
    @FormUrlEncoded
    @POST(Api.GET_USER)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> params);

    /**
     * Posts the topic-add envelope; the response type is the same NetWordResult wrapper as every
     * other call here.
     */
    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    Observable<NetWordResult> feedback(@FieldMap Map<String, String> params);

    //微信登录
    @FormUrlEncoded
    @POST(Api.WECHAT_LOGIN)
    Observable<NetWordResult> wechatLogin(@FieldMap Map<String, String> params);


    /**
     * Paths begin with "/", so Retrofit resolves them from the host root. Any path in the base URL
     * is dropped: a base of host/v1/ plus GET_USER gives host/api/user/get.
     */
    class Api {
        /**
         * Holds whatever NetConfig.baseUrl was when Api was first initialized. Later base URL
         * changes don't reach this constant.
         */
        public static final String BASE_API = NetConfig.baseUrl;
        //获取用户信息
        public static final String GET_USER = "/api/user/get";
        //添加
        public static final String ADD_TOPIC = "/api/match/topic/add";
        //列表
        public static final String TOPIC_LIST = "/api/match/topic/list";
        //意见反馈
        public static final String FEEDBACK = "/api/feedback/add";
        //微信登录
        public static final String WECHAT_LOGIN = "/api/user/login/wechat";

    }
}
