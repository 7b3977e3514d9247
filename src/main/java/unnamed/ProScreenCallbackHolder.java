package unnamed;

public interface ProScreenCallbackHolder {
   /**
    * Sets the callback; the interface says nothing about null or replacing an earlier one.
    */
   void setCallback(BinaryOperation callback);
}
