/*
 * Item contract for recycler lists: each item reports its view type through a TypeFactory. The
 * defaults make it draggable and enabled, ignore setters and report position type -1.
 */
package com.caldedex.framework.recycler;

public interface Vistable  {
    int type(TypeFactory typeFactory);
    default boolean isDraggable(){
        return true;
    }

    default void setDraggable(boolean draggable){

    }

    default int getPositionType() {return -1; }

    default void setPositionType(int positionType){
    }

    default void setEnable(boolean status){

    }

    default boolean isEnable(){
        return true;
    }

    /**
     * Both comparisons default to false, so a diff that relies on them treats every item as
     * changed unless overridden.
     */
    default boolean areItemsTheSame(Vistable newItem){
         return false;
    }
    default boolean areContentsTheSame(Vistable newItem) {
        return false;
    }
}
