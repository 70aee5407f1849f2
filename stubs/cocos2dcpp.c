/* Stand-in for the native game library cocos2dcpp: ControlSound logs the switch to logcat. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_calraria_pingyinQM_BabyPinying_ControlSound(JNIEnv *env, jclass cls, jint flag) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
                                (*env)->NewStringUTF(env, flag ? "sound on" : "sound off"));
}
