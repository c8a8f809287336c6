// Stand-in for a Firebase dependency type that a factory looks up.
package w4

interface e_2
