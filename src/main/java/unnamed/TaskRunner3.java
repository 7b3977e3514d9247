/*
 * Runs queued jobs one at a time on its own thread, polling every 10 ms while none is waiting, and
 * calls the listener once when every job is Complete, then stops. A job goes from Waiting to
 * Running when picked, and reaches Complete only through finish(), so a job that never finishes
 * keeps the runner looping.
 */
package unnamed;

import java.util.ArrayList;

public class TaskRunner3 extends Thread {

    public interface Callback {
        public void onComplete();
    }

    public TaskRunner3(Callback listener) {
        this.listener = listener;
    }

    public ArrayList jobs = new ArrayList();

    public final Callback listener;


    @Override
    public void run() {
        super.run();
        while (!isInterrupted()) {
            boolean complete;
            synchronized (this) {
                complete = allComplete();
            }
            if (!complete) {
                Job job = nextWaiting();
                if (job != null) {
                    // Marking the job Running before perform keeps nextWaiting from picking it
                    // again on the next pass.
                    job.state = Job.State.Running;
                    job.perform(job);
                } else {
                    try {
                        sleep(10);
                    } catch (InterruptedException e) {
                        // The flag is set again, so the loop ends.
                        interrupt();
                    }

                }

            } else {
                notifyCallback();
                break;
            }
        }
    }

    public final boolean allComplete(){
        // An empty list counts as not complete, so a new runner keeps polling until a job is added
        // instead of firing the callback at once.
        if(jobs.size()==0) return false;
        for(int i=0;i<jobs.size();++i){
            Job j = (Job)jobs.get(i);
            if(j.state!=Job.State.Complete) return false;
        }
        return true;
    }

    public final Job nextWaiting(){
        for(int i=0;i<jobs.size();++i){
            Job j = (Job)jobs.get(i);
            // The first Waiting job in list order is taken, so jobs start in the order they were
            // added.
            if(j.state == Job.State.Waiting) return j;
        }
        return null;
    }

    public final void notifyCallback(){
        if(listener!=null) listener.onComplete();
    }

    public void addJob(Job job){
        synchronized (this){
            // Once every job is Complete, new jobs are dropped, since run has ended or is ending.
            if(!allComplete()){
                jobs.add(job);
            }
        }
    }

    public static abstract class Job {
        /**
         * This is the only way a job leaves Running; perform must call it, for example on its
         * argument.
         */
        public void finish(){
            state = State.Complete;
        }
        public abstract void perform(Job j);

        public enum State {
            Waiting,
            Running,
            Complete
        }
        public State state = State.Waiting;
        final public String label=null;

    }




}
