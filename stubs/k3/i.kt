// Stand-in for a Firebase exception that carries an error code and a message.
package k3

class i(val code: String, message: String) : Exception(message)
