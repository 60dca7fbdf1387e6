package io.dorsarel.textquest;

public final class R {
  private R() { }

  public static final class color {
    public static int ic_launcher_background = 0x7f050040;
    public static int window_background = 0x7f050067;

    private color() { }
  }

  public static final class drawable {
    public static int ic_launcher_fg = 0x7f070072;
    public static int ic_launcher_foreground = 0x7f070073;

    private drawable() { }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0c0000;
    public static int ic_launcher_round = 0x7f0c0001;

    private mipmap() { }
  }

  public static final class string {
    public static int app_desc = 0x7f0d001c;
    public static int app_name = 0x7f0d001d;

    private string() { }
  }

  public static final class style {
    public static int Theme_DorsaRelTextQuest = 0x7f0e010f;

    private style() { }
  }
}
