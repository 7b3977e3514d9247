/*
 * Interpolates keyframes whose values are sample blocks, writing every result into one block
 * allocated up front and sized to the largest keyframe start value.
 */
package unnamed;

import java.util.List;

public class MergedSampler extends BaseKeyframeAnimation {
    public final SampleBlock mergedBlock;

    public MergedSampler(List list) {
        super(list);
        int maxSize = 0;

        // Only start values are measured and nulls are skipped; start sizes 3 and 5 give a block
        // of size 5.
        for (int i = 0; i < list.size(); ++i) {
            SampleBlock keyframe = (SampleBlock) ((Keyframe) list.get(i)).startValue;
            if (keyframe != null) {
                maxSize = Math.max(maxSize, keyframe.getSize());
            }
        }

        // An empty list or all-null start values leaves this block at size 0.
        this.mergedBlock = new SampleBlock(new float[maxSize], new int[maxSize]);
    }

    @Override
    public SampleBlock getValue(Keyframe keyframe, float progress) {
        SampleBlock from = (SampleBlock) keyframe.startValue;
        SampleBlock to = (SampleBlock) keyframe.endValue;
        // The shared block is filled in place and handed back
        this.mergedBlock.lerp(from, to, progress);
        // A caller holding an earlier result sees it overwritten by the next call.
        return this.mergedBlock;
    }
}
