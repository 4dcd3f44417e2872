package com.melverix.common.utils;

public class ChoosePicUtils {
}
