/*
 * Declares how Request objects are built from an HTTP method and a path, given either as a plain
 * string or as an object exposing a path string, plus optional name/value parameters. Convenience
 * extends this with a string overload and a path-object overload per verb, plus upload and
 * download builders that return specialized request types.
 */
package com.github.kittinunf.fuel.core

import com.github.kittinunf.fuel.core.requests.DownloadRequest
import com.github.kittinunf.fuel.core.requests.UploadRequest

interface RequestFactory {

    /**
     * Parameters default to null, so callers may omit them; each pair holds a name and a value
     * that may itself be null.
     */
    fun request(method: Method, path: PathStringConvertible, parameters: List<Pair<String, Any?>>? = null): Request
    fun request(method: Method, path: String, parameters: List<Pair<String, Any?>>? = null): Request
    /**
     * Takes an object that already carries a built Request, instead of a method and path.
     */
    fun request(requestConvertible: RequestConvertible): Request

    interface RequestConvertible {
        val request: Request
    }

    /**
     * Lets typed route objects stand in for a raw path string in every path-object overload.
     */
    interface PathStringConvertible {
        val path: String
    }

    interface Convenience : RequestFactory {
        fun get(path: String, parameters: List<Pair<String, Any?>>? = null): Request
        fun get(path: PathStringConvertible, parameters: List<Pair<String, Any?>>? = null): Request

        fun post(path: String, parameters: List<Pair<String, Any?>>? = null): Request
        fun post(path: PathStringConvertible, parameters: List<Pair<String, Any?>>? = null): Request

        fun put(path: String, parameters: List<Pair<String, Any?>>? = null): Request
        fun put(path: PathStringConvertible, parameters: List<Pair<String, Any?>>? = null): Request

        fun head(path: String, parameters: List<Pair<String, Any?>>? = null): Request
        fun head(path: PathStringConvertible, parameters: List<Pair<String, Any?>>? = null): Request

        fun delete(path: String, parameters: List<Pair<String, Any?>>? = null): Request
        fun delete(path: PathStringConvertible, parameters: List<Pair<String, Any?>>? = null): Request

        fun patch(path: String, parameters: List<Pair<String, Any?>>? = null): Request
        fun patch(path: PathStringConvertible, parameters: List<Pair<String, Any?>>? = null): Request

        /**
         * Method defaults to POST but can be overridden; the result is an UploadRequest, not a
         * plain Request.
         */
        fun upload(path: String, method: Method = Method.POST, parameters: List<Pair<String, Any?>>? = null): UploadRequest
        fun upload(path: PathStringConvertible, method: Method = Method.POST, parameters: List<Pair<String, Any?>>? = null): UploadRequest

        /**
         * Method defaults to GET; the result is a DownloadRequest.
         */
        fun download(path: String, method: Method = Method.GET, parameters: List<Pair<String, Any?>>? = null): DownloadRequest
        fun download(path: PathStringConvertible, method: Method = Method.GET, parameters: List<Pair<String, Any?>>? = null): DownloadRequest

    }
}
