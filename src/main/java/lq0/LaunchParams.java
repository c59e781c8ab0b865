package lq0;

/** What a creation-tool session is started with (DalrolixService.startSession / buildIntent). */
public class LaunchParams {
}
