/*
 * Holds one subscription row: an item id with sport, type, settings, enabled and favourite flags,
 * a timestamp, push-server state and list position.
 */
package com.mivenix.favourites.data.models.core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {

    public String uuid;

    @Expose
    @SerializedName("item_id")
    public String itemId;

    public int sport;

    public int type;

    public int settings;

    public boolean enabled;

    public boolean favourite;

    public long timestamp;

    public boolean setOnPushServer;

    public boolean deleteAfterSend;

    public int platform = Platform.ANDROID;

    public int position;

    /**
     * Neither platform nor deleteAfterSend is set here, so they keep Platform.ANDROID and false.
     */
    public Subscription(String uuid, String itemId, int sport, int type, int settings, boolean enabled,
                        boolean favourite, long timestamp, boolean setOnPushServer, int position){

        this.uuid = uuid;
        this.itemId = itemId;
        this.sport = sport;
        this.type = type;
        this.settings = settings;
        this.enabled = enabled;
        this.favourite = favourite;
        this.timestamp = timestamp;
        this.setOnPushServer = setOnPushServer;
        this.position = position;
    }

}
