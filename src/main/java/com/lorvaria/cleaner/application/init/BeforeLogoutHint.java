package com.lorvaria.cleaner.application.init;

/** The hint the ad SDK shows before a logout. */
public class BeforeLogoutHint {
}
