package com.google.vr.apps.ornament.app.suggestions;

/**
 * Resource IDs for the suggestion strings. Each value must equal the ID for that name in the app's
 * compiled resource table, or a lookup resolves to a different string or fails.
 */
public final class R {
  private R() {
  }

  public static final class string {
    /**
     * Fields are in name order and their values rise in the same order. Gaps between values belong
     * to IDs not declared here, so an inserted field must take the exact ID from the resource table
     * rather than a number picked to fit the sequence.
     */
    public static final int a00101010 = 2132017157;
    public static final int at_merlot = 2132017257;
    public static final int batteries_not = 2132017259;
    public static final int beat_drops = 2132017260;
    public static final int beep_boop_02 = 2132017261;
    public static final int best_buds = 2132017262;
    public static final int best_friends_furrever = 2132017263;
    public static final int best_furriends = 2132017264;
    public static final int bon_appetit = 2132017280;
    public static final int bottoms_up = 2132017282;
    public static final int call_me = 2132017288;
    public static final int can_i_eat_this = 2132017293;
    public static final int cat_person = 2132017297;
    public static final int cheers = 2132017307;
    public static final int cheers_02 = 2132017308;
    public static final int color_palette = 2132017315;
    public static final int color_temperature = 2132017317;
    public static final int composition = 2132017338;
    public static final int counting_sheep = 2132017345;
    public static final int crack_of_noon = 2132017346;
    public static final int do_not_disturb = 2132017364;
    public static final int dont_try_01 = 2132017365;
    public static final int dont_try_02 = 2132017366;
    public static final int du_champ = 2132017367;
    public static final int early_bird = 2132017368;
    public static final int favorite_deputy = 2132017381;
    public static final int feelin_sweet = 2132017382;
    public static final int finds_a_way = 2132017383;
    public static final int friends_dont_lie = 2132017391;
    public static final int gains = 2132017392;
    public static final int gametime = 2132017393;
    public static final int go_team = 2132017400;
    public static final int green_thumb = 2132017407;
    public static final int guilty = 2132017412;
    public static final int hello_world = 2132017427;
    public static final int heres_lookin = 2132017428;
    public static final int hey_batter = 2132017429;
    public static final int hey_there = 2132017430;
    public static final int hic = 2132017431;
    public static final int hic_2 = 2132017432;
    public static final int hokusai = 2132017434;
    public static final int homeslice = 2132017436;
    public static final int hot_dogs = 2132017437;
    public static final int howdy = 2132017438;
    public static final int i_wake_up = 2132017439;
    public static final int ko = 2132017474;
    public static final int leg_day = 2132017478;
    public static final int lemony = 2132017479;
    public static final int living_on = 2132017483;
    public static final int magic_moment = 2132017495;
    public static final int me_myself = 2132017517;
    public static final int meanwhile = 2132017518;
    public static final int meet_my_mouth = 2132017519;
    public static final int meow_meow = 2132017520;
    public static final int meow_meow_02 = 2132017521;
    public static final int minty_fresh = 2132017523;
    public static final int mouth_breather = 2132017528;
    public static final int night_crew_02 = 2132017585;
    public static final int no_dogs = 2132017587;
    public static final int no_dogs_02 = 2132017588;
    public static final int no_leash_01 = 2132017589;
    public static final int no_pain = 2132017590;
    public static final int okayest_chef = 2132017598;
    public static final int ommm = 2132017599;
    public static final int outta_here = 2132017618;
    public static final int pop_surrealist = 2132017637;
    public static final int postmodern = 2132017644;
    public static final int purrfect = 2132017653;
    public static final int purrfect_02 = 2132017654;
    public static final int rococo = 2132017667;
    public static final int shattered = 2132017682;
    public static final int shreddin = 2132017683;
    public static final int slam_dunk = 2132017684;
    public static final int so_us = 2132017685;
    public static final int squeaky_clean = 2132017686;
    public static final int squirrel = 2132017687;
    /**
     * This entry stays in name order with the rest. Its value follows the same rule as every other
     * field.
     */
    public static final int status_bar_notification_info_overflow = 2132017702;
    public static final int stay_frosty = 2132017703;
    public static final int still_dreaming = 2132017706;
    public static final int surfs_up = 2132017720;
    public static final int swish = 2132017721;
    public static final int take_a_seat = 2132017725;
    public static final int team_no_sleep_01 = 2132017726;
    public static final int touchdown = 2132017745;
    public static final int triangulation = 2132017748;
    public static final int u_got_served = 2132017750;
    public static final int volume_up = 2132017755;
    public static final int wanna_play_01 = 2132017758;
    public static final int whats_cookin = 2132017763;
    public static final int whats_for_dinner = 2132017764;
    public static final int wheres_barb = 2132017765;
    public static final int woof = 2132017771;
  }
}
