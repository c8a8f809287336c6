// Stand-in for the CameraX class that the helper's config targets.
package z

class v_2
