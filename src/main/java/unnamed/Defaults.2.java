/*
 * Loads two Alternation and three StatusMessage constants once, from the BaseView and
 * StatusMessage companions, when the class initializes, and exposes most of them through getters.
 */
package unnamed;

public final class Defaults {
   /**
    * The getters are instance methods, so callers reach the static constants through this shared
    * instance.
    */
   public static final Defaults INSTANCE = new Defaults();
   public static final Alternation ALTERNATION_A;
   public static final Alternation ALTERNATION_B;
   public static final StatusMessage STATUS_MESSAGE_A;
   public static final StatusMessage STATUS_MESSAGE_B;
   /**
    * Has no getter, so it is read only through the field itself.
    */
   public static final StatusMessage STATUS_MESSAGE_C;

   public final Alternation getAlternationA() {
      return ALTERNATION_A;
   }

   public final Alternation getAlternationB() {
      return ALTERNATION_B;
   }

   public final StatusMessage getStatusMessageA() {
      return STATUS_MESSAGE_A;
   }

   public final StatusMessage getStatusMessageB() {
      return STATUS_MESSAGE_B;
   }

   static {
      // Runs once at class initialization, after INSTANCE is created; each final field is assigned
      // exactly once here.
      BaseView.Companion baseViewCompanion = BaseView.Companion;
      ALTERNATION_A = baseViewCompanion.firstAlternation();
      ALTERNATION_B = baseViewCompanion.secondAlternation();
      StatusMessage.Companion statusMessageCompanion = StatusMessage.Companion;
      STATUS_MESSAGE_A = statusMessageCompanion.firstStatusMessage();
      STATUS_MESSAGE_B = statusMessageCompanion.secondStatusMessage();
      STATUS_MESSAGE_C = statusMessageCompanion.thirdStatusMessage();
   }
}
