package app.firebase.installation

/**
 * Firebase installation id ([fid]) together with its auth token.
 */
data class FirebaseInstallationId(val fid: String?, val authToken: String?)
