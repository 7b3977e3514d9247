/*
 * Groups two nested holder classes under ActivityBindings. LazyValue's LabeledValue answers get
 * only for index 0, returning InstanceFactory.newInstance(), and throws AssertionError for any
 * other index. SavedStateProviders holds twenty-six public Labeled slots that other code fills.
 */
package unnamed;

public abstract class ActivityBindings {

    public static final class LazyValue extends StateProviderBase {

        /** Provides the value bound to index 0; any other index is rejected. */
        public static final class LabeledValue implements Labeled {
            public final AppComponentImpl c;
            public final LazyValue lazy;
            public final int index;
            /**
             * The index is fixed at construction and checked on each get call, not here.
             */
            public LabeledValue(AppComponentImpl c,
                                LazyValue lazy,
                                int index) {
                this.c = c;
                this.index = index;
                this.lazy = lazy;
            }
            @Override
            public Object get() {
                // A nonzero index, such as 2, ends in AssertionError(2), which carries the bad
                // index.
                if (index != 0) {
                    throw new AssertionError(index);
                }
                // Each get call invokes the factory again, and no result is stored in this object.
                return InstanceFactory.newInstance();
            }
        }
    }

    public static final class SavedStateProviders extends BaseInterceptor {
        /**
         * No constructor assigns these slots, so each one stays null until outside code sets it.
         */
        public Labeled firstProvider;
        public Labeled secondProvider;
        public Labeled thirdProvider;
        public Labeled fourthProvider;
        public Labeled fifthProvider;
        public Labeled sixthProvider;
        public Labeled seventhProvider;
        public Labeled eighthProvider;
        public Labeled ninthProvider;
        public Labeled tenthProvider;
        public Labeled eleventhProvider;
        public Labeled twelfthProvider;
        public Labeled thirteenthProvider;
        public Labeled fourteenthProvider;
        public Labeled fifteenthProvider;
        public Labeled sixteenthProvider;
        public Labeled seventeenthProvider;
        public Labeled eighteenthProvider;
        public Labeled nineteenthProvider;
        public Labeled twentiethProvider;
        public Labeled twentyFirstProvider;
        public Labeled twentySecondProvider;
        public Labeled twentyThirdProvider;
        public Labeled twentyFourthProvider;
        public Labeled twentyFifthProvider;
        public Labeled twentySixthProvider;
    }
}
