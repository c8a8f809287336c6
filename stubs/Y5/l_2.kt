// okio's Path, under the name the helper uses.
package Y5

typealias l_2 = okio.Path
