/*
 * Maps a number to a drawable resource id: 1 through 8 get their numbered question icons, while 0
 * and every other value fall back to the question-mark icon.
 */
package unnamed;

public abstract class IconResources {
   public static final int iconResource(int $this$iconResourceOf) {
      switch ($this$iconResourceOf) {
         case 0:
            return R.drawable.ic_question_question_mark;
         case 1:
            return R.drawable.ic_question_1;
         case 2:
            return R.drawable.ic_question_2;
         case 3:
            return R.drawable.ic_question_3;
         case 4:
            return R.drawable.ic_question_4;
         case 5:
            return R.drawable.ic_question_5;
         case 6:
            return R.drawable.ic_question_6;
         case 7:
            return R.drawable.ic_question_7;
         case 8:
            return R.drawable.ic_question_8;
         // Out-of-range input such as -1 or 9 lands here and shares 0's icon.
         default:
            return R.drawable.ic_question_question_mark;
      }
   }

   public static final int iconResourceFor(int value) {
      return iconResource(value);
   }
}
