/*
 * Copies a view's current transform matrix into a given Matrix, and can be passed directly as a
 * function value.
 */
package unnamed

import android.graphics.Matrix
import android.view.View

object MatrixCopier : (View, Matrix) -> Unit {

    override fun invoke(view: View, matrix: Matrix) {
        copyMatrix(view, matrix)
    }

    fun copyMatrix(lastFrame: View, img: Matrix) {
        img.set(lastFrame.matrix)
    }

}
