package pro.caldedex.androidapp.permissions

import android.Manifest
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PermissionCheckerTest {

    @Test
    fun onlyAGrantedPermissionPasses() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertFalse(PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA))
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        assertFalse(PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA))
    }
}
