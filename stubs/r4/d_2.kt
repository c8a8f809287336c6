// Stand-in for a Firebase dependency type that a factory looks up.
package r4

interface d_2
