package com.miriria.base_self_innovate.model.vo;

/**
 * The app's switches and the signed-in user's profile.
 */
public class AppData {
    private SwitchVo switchVo = new SwitchVo();
    private UserVo userVo = new UserVo();

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
