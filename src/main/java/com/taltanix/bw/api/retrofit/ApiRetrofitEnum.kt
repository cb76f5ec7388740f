/*
 * Names the API backends, and RetrofitClient picks each request's Authorization token by this
 * value.
 */
package com.taltanix.bw.api.retrofit

enum class ApiRetrofitEnum {
    MAIN, QUIZ, USER
}
