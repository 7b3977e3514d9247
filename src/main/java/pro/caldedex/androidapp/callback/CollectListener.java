/*
 * Single callback taking an int action id and a group id string.
 */
package pro.caldedex.androidapp.callback;

public interface CollectListener {

    void collectData(int actionId, String groupId);
}
