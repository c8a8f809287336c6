// Stand-in for CameraX's camcorder profile provider interface.
package s

import android.media.CamcorderProfile

interface e_2 {
    fun d(cameraId: Int, quality: Int): CamcorderProfile?

    fun f(cameraId: Int, quality: Int): Boolean
}
