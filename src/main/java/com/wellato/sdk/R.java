package com.wellato.sdk;

public final class R
{
  private R() {}

  public static final class string
  {
    public static final int app_name = 2131951646;
    public static final int app_name1 = 2131951647;

    private string() {}
  }
}
