package com.mivenix.favourites.room;

import androidx.annotation.NonNull;

import com.mivenix.favourites.data.models.core.Subscription;

import java.util.List;

/**
 *
 * DAO for subscriptions table.
 */

public interface SubscriptionDao {

//      -------------------
//      |     INSERTS     |
//      -------------------

    //  Inserts selected subscription to subscriptions table
    void insertAll(Subscription... subscription);


//      -------------------
//      |     DELETES     |
//      -------------------


    //  Deletes subscription
    void delete(Subscription subscription);


    //  Deletes subscription based on its id
    void deleteById(String id);


    //  Deletes all subscriptions from subscription table
    void deleteAll();


//      -------------------
//      |     LOADERS     |
//      -------------------


    //  Returns all subscriptions from subscriptions table
    List<Subscription> getAll();


    //  Returns count of records in subscriptions table
    int getCount();


    //  Returns all enabled subscriptions for selected sportType and/or publicType or favouritesOnly only
    @NonNull
    List<String> loadEnable(int sport, int type, boolean favouritesOnly);


    //  Returns all enabled subscriptions for all sportTypes and publicTypes
    List<String> loadEnable(boolean deviceEnabled);


    //  returns all favourites for one sportType and/or MatchType
    @NonNull
    List<String> loadFavourite(int sport, int type, boolean deviceEnabled);


    //  returns whole row for enabled
    @NonNull
    List<Subscription> loadSubscriptions(int sport, int type, boolean deviceEnabled);


    //  Returns subscriptions by their push server state
    List<Subscription> loadForPushServer(boolean setOnPushServer);


//      -------------------
//      |     UTILS       |
//      -------------------


    //  Reset all items on push server
    void resetPushServerSubscriptions(boolean setOnPushServer);


    //  Sets the delete after send flag on all items
    void deleteAfterSendPushServerSubscriptions(boolean deleteAfterSend);


    //  Update all items exclude exceptedItemId
    void updatePushServerSubscriptions(String exceptedItemId, boolean setOnPushServer);


    //  Enable or disable all subscriptions
    void enablePushServerSubscriptions(boolean enabled);


    //  Enable or disable all push server subscriptions
    void enablePushServerSubscriptions(boolean setOnPushServer, boolean enabled, int sport, boolean deleteAfterSend);


    //  Update enabled and favourite for data for selected sportType and/or publicType
    void updateSubscriptionsBasedOnSportType(int sport, int type, boolean enabled, boolean favourite);

}
