/*
 * Persists the signed-in user's state in shared preferences, reached through one lazily created
 * singleton. Each save method writes one key and the matching get method reads the same key, so a
 * key string must match in both. The token is kept in two places, the preferences and the static
 * NetConfig.token. clear() wipes every preference key and then adjusts NetConfig, so the in-memory
 * network settings outlive logout while the token is emptied.
 */
package com.renmevex.businessmoudle.common.user;

import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.network.NetConfig;

public class UserInfoUtils {
    private UserInfoUtils(){}
    /**
     * Holder idiom: the JVM creates sInstance when getInstance first touches this class, so
     * creation is lazy and happens once without explicit locking.
     */
    private static class UserInfoViewHolder{
        private final static UserInfoUtils sInstance = new UserInfoUtils();
    }
    public static UserInfoUtils getInstance(){
        return UserInfoViewHolder.sInstance;
    }

    /**
     * The whole object is written under the single key "userinfo"; getUserInfo reads it back as a
     * RespUserInfo.
     */
    public void saveUserInfo(RespUserInfo info){
        SharePrefsUtils.with(App.getContext()).writeObject("userinfo", info);

    }

    public RespUserInfo getUserInfo(){
        return SharePrefsUtils.with(App.getContext()).readObject("userinfo", RespUserInfo.class);
    }

    //用户信息
    public void saveIsPartnerInfo(RespIsPartner info){
        // The partner object is stored whole, apart from the int under "ispartner" below; saving
        // one does not change the other.
        SharePrefsUtils.with(App.getContext()).writeObject("isPartnerInfo", info);

    }

    public RespIsPartner getIsPartnerInfo(){
        return SharePrefsUtils.with(App.getContext()).readObject("isPartnerInfo", RespIsPartner.class);
    }

    //是否为合伙人
    public void setIsPartner(int isPartner) {
        SharePrefsUtils.with(App.getContext()).writeInt("ispartner",isPartner);
    }
    public int isPartner(){
       return SharePrefsUtils.with(App.getContext()).readInt("ispartner");
    }

    /**
     * The key is "groupId" even though the value is named grouponId; both methods must keep using
     * the same key.
     */
    public void saveGrouponId(String grouponId) {
        SharePrefsUtils.with(App.getContext()).write("groupId",grouponId);
    }
    public String getGrouponId(){
        return SharePrefsUtils.with(App.getContext()).read("groupId");
    }

    //ID
    public void savePartnerId(String partnerId) {
        SharePrefsUtils.with(App.getContext()).write("partnerId",partnerId);
    }

    public String getPartnerId(){
        return SharePrefsUtils.with(App.getContext()).read("partnerId");
    }
    //CityId
    public void saveCityId(int cityId){
        SharePrefsUtils.with(App.getContext()).writeInt("cityId",cityId);
    }
    public int getCityId(){
        return SharePrefsUtils.with(App.getContext()).readInt("cityId");
    }
    //siteId
    public void saveSiteId(int siteId){
        SharePrefsUtils.with(App.getContext()).writeInt("siteId",siteId);
    }
    public int getSiteId(){
        return SharePrefsUtils.with(App.getContext()).readInt("siteId");
    }

    //lat
    public void saveLat(double lat){
        // Coordinates are stored as doubles under separate "lat" and "lon" keys, so a caller that
        // needs a position must save both.
        SharePrefsUtils.with(App.getContext()).writeDouble("lat",lat);
    }
    public double getLat(){
        return SharePrefsUtils.with(App.getContext()).readDouble("lat");
    }

    //lon
    public void saveLon(double lon){
        SharePrefsUtils.with(App.getContext()).writeDouble("lon",lon);
    }
    public double getLon(){
        return SharePrefsUtils.with(App.getContext()).readDouble("lon");
    }

    //token
    public void saveToken(String token) {
        // The in-memory token is set first, so network code that reads NetConfig.token sees it
        // immediately; getToken reads only the stored copy.
        NetConfig.token = token;
        SharePrefsUtils.with(App.getContext()).write("login_token", token);
    }

    public String getToken() {
        return SharePrefsUtils.with(App.getContext()).read("login_token");
    }

    //UserId
    public void saveUserId(String userId){
        SharePrefsUtils.with(App.getContext()).write("user_id",userId);
    }
    public String getUserId(){
        return SharePrefsUtils.with(App.getContext()).read("user_id");
    }
    //用户状态（1新用户，2老用户）
    public void saveUserState(int state){
        SharePrefsUtils.with(App.getContext()).writeInt("is_newer_user",state);
    }
    public int getUserState(){
        // Falls back to 1 when the key is absent, so a device with nothing stored counts as a new
        // user.
        return SharePrefsUtils.with(App.getContext()).readInt("is_newer_user",1);
    }

    //锁单--购物车结算提示店主付款 1:是 2:否
    public int getShoppingCarPayStatus() {
        // Falls back to 2 when nothing is stored, so the prompt is off by default.
        return SharePrefsUtils.with(App.getContext()).readInt("shopping_car_to_pay_status", 2);
    }

    public void saveShoppingCarPayStatus(int shopping_car_to_pay_status) {
        SharePrefsUtils.with(App.getContext()).writeInt("shopping_car_to_pay_status", shopping_car_to_pay_status);
    }

    /**
     * 执行清除的操作
     */
    public void clear(){
        // Removes every key in these preferences, including the token, IDs and coordinates, not
        // only the user entries above.
        SharePrefsUtils.with(App.getContext()).clear();
        // Runs after the wipe, re-applying the network type held in NetConfig, and for type 3 its
        // base URL; if these ran first, anything they store in the same preferences would be
        // cleared.
        NetConfig.setNetType(NetConfig.netType);
        if (NetConfig.netType == 3) {
            NetConfig.setCustomBaseUrl(NetConfig.baseUrl);
        }
        // The old token is copied to tempToken before token is emptied; reversing these two lines
        // would leave tempToken empty.
        NetConfig.tempToken = NetConfig.token;
        NetConfig.token = "";
    }
}
