/*
 * Sends each server call in the same envelope. Common parameters from CommonParams and the call's
 * own fields are serialized to JSON and converted by NetWorkStringUtil.requestString. The result
 * goes out as one "req" form field, next to login fields placed outside it. Each method then takes
 * the service from NetWork.getApi and passes it with the callback's subscriber to addObservable,
 * so work runs off the main thread and results arrive on it. wechatLogin sends only "req", with no
 * user fields.
 */
package com.dl.module_topic.network;

import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    private static <M> void addObservable(Observable<M> observable, Subscriber<M> rxSubscriber) {
        // The request runs on the io scheduler and results go to the main thread;
        // the subscription is held by RxUtils.
        RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxSubscriber));

    }

    //获取用户信息
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // Concatenation turns a null Long into the text "null", not an absent field, and the same
        // holds for toUserId.
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String request = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rootMap = new HashMap<>();
        rootMap.put("req", request);
        // Unlike the other calls, userId and token are set by hand here instead of via
        // CommonParams.userInfo.
        rootMap.put("userId", userId + "");
        // This throws NullPointerException if AppConfig.getUser() or its token holder is null.
        rootMap.put("token", AppConfig.getUser().getUserTokenVo().getToken());
        addObservable(NetWork.getApi()
                        .userGet(rootMap)
                , callBack.getNetWorkSubscriber());
    }

    //添加
    public static void topicAdd(long userId, String topic, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("topic", topic);
        String request = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rootMap = new HashMap<>();
        rootMap.put("req", request);
        // Adds the shared user fields beside the envelope, outside the encoded "req" value.
        rootMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi()
                        .addTopic(rootMap)
                , callBack.getNetWorkSubscriber());
    }

    //列表
    public static void topicList(NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // Always requests the first page of six; this method takes no paging arguments.
        map.put("page", "1");
        map.put("size", "6");
        String request = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rootMap = new HashMap<>();
        rootMap.put("req", request);
        rootMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi()
                        .topicList(rootMap)
                , callBack.getNetWorkSubscriber());
    }

    //意见反馈
    public static void feedback(String contact, String content, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("contact", contact);
        map.put("content", content);
        String request = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rootMap = new HashMap<>();
        rootMap.put("req", request);
        rootMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi()
                        .feedback(rootMap)
                , callBack.getNetWorkSubscriber());
    }

    //微信登录
    public static void wechatLogin(String unionId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("unionId", unionId);
        String request = NetWorkStringUtil.requestString(JsonUtils.toJson(map));
        Map<String, String> rootMap = new HashMap<>();
        rootMap.put("req", request);
        // Only the envelope is posted; no token or userId fields accompany it.
        addObservable(NetWork.getApi()
                        .wechatLogin(rootMap)
                , callBack.getNetWorkSubscriber());
    }

}
