// Stand-in for the Firebase component that kind 15's factory creates.
package r4

class b_2(val kind: Int)
