/*
 * Offers a static check for whether a string already contains percent-encoding; the class itself
 * cannot be instantiated because its init block always throws.
 */
package com.pelralia.core.http.httpbase.interceptor

/**
 * 链接编码工具
 */
class UrlEncoderUtils private constructor() {

    init {
        // 初始化抛出异常
        throw IllegalStateException("you can't instantiate me!")
    }


    companion object {
        /**
         * 判断字符串是否已经编码
         */
        @JvmStatic
        fun hasUrlEncoded(str: String): Boolean {
            var encode = false
            var i = 0
            while (i < str.length) {
                val c = str[i]
                if (c == '%') {
                    // 判断是否符合urlEncode规范
                    if (i + 2 < str.length) {
                        val c1: Char = str[i + 1]
                        val c2: Char = str[i + 2]
                        if (isValidHexChar(c1) && isValidHexChar(c2)) {
                            encode = true
                        }
                    }
                    // Only the first percent sign is examined: "a%2Fb" returns true, while "100%"
                    // and "%zz%20" both return false.
                    break
                }
                i++
            }
            return encode
        }

        /**
         * Valid HexChar must be in [0-9a-fA-F]
         */
        private fun isValidHexChar(c: Char): Boolean {
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }
    }
}
