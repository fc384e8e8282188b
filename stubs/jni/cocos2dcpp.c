/* Stand-in for the game's native library: each billing callback logs its own name (tag cocos2dcpp). */
#include <jni.h>

static void report(JNIEnv *env, const char *name) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, name));
}

#define CALLBACK(name) JNIEXPORT void JNICALL Java_com_selmenia_hjtkdz1_billing_##name(JNIEnv *env, jclass c) { report(env, #name); }
#define PAIR(n) CALLBACK(success##n) CALLBACK(fail##n)

PAIR(0) PAIR(1) PAIR(2) PAIR(3) PAIR(4) PAIR(5) PAIR(6) PAIR(7) PAIR(8)
PAIR(9) PAIR(10) PAIR(11) PAIR(12) PAIR(13) PAIR(14) PAIR(15) PAIR(16)
