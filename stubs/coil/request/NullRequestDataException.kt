// Stand-in for coil's NullRequestDataException: an image request was made with null data.
package coil.request

class NullRequestDataException : RuntimeException("The request's data is null.")
